package renvovo.rubros;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;

import javax.swing.JPanel;

import widgets.SbLabel;

/**
 * Rubro en una columna de etiquetas y campos; dibujar(int, int) ubica las filas comunes.
 */
public abstract class RegistroVisualRubroV extends RegistroVisualRubroH
{
	protected SbLabel Ldescripcion;
	protected SbLabel Lcantidad1;
	protected SbLabel Lcantidad2;
	protected SbLabel LcostoUnitario1;
	protected SbLabel Lfinanciado = new SbLabel("Valor financiado: ");
	protected SbLabel LfinanciacionMixta;
	protected SbLabel Lfinanciador;

	/**
	 * Pone la justificación en la fila fila1, y las contrapartidas y el total en la fila fila2.
	 */
	protected void dibujar(int fila1, int fila2)
	{
		// These constraints take effect only under GridBagLayout, which this class does not set.
		// The subclass has to set it.
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = fila1;
		constraint.anchor = GridBagConstraints.LINE_END;
		// One constraint object is reused. GridBagLayout keeps a copy at each add, so later
		// changes do not move earlier components.
		add(new SbLabel("Justificación: "), constraint);
		constraint.gridx = 1;
		constraint.anchor = GridBagConstraints.LINE_START;
		add(justificacion, constraint);
		constraint.gridx = 0;
		constraint.gridy = fila2;
		constraint.anchor = GridBagConstraints.LINE_END;
		add(new SbLabel("Contrapartida propia: "), constraint);
		// The two contrapartidas and the total share column 1 of row fila2, on one line.
		JPanel montos = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		montos.add(contrapartidaPropio);
		montos.add(new SbLabel("Contrapartida compra: "));
		montos.add(contrapartidaCompra);
		montos.add(new SbLabel("Total: "));
		montos.add(total);
		constraint.gridx = 1;
		constraint.anchor = GridBagConstraints.LINE_START;
		add(montos, constraint);
	}
}
