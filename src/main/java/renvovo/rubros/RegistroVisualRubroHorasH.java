/*
 * Builds the horizontal row form for a budget line measured only in hours: description, hours,
 * optional mixed-financing fields and the funded, counterpart and total amounts, laid out in a
 * centered FlowLayout. The constructor marks hours as required, loads the financier combo and lays
 * out the fields. validar checks the required fields and then only the hours limit of the selected
 * sub-project; unlike the other forms, it has no days check.
 */
package renvovo.rubros;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import widgets.SbCampo;

public class RegistroVisualRubroHorasH extends RegistroVisualRubroH
{
  public RegistroVisualRubroHorasH()
  {
    justificacion.setRequerido(true);
    cantidad1.setRequerido(true);
    // This name is what the required-field dialog shows when hours are left empty.
    cantidad1.setMensaje("Nuemro de Horas");
    cargarDatosIniciales();
    addListeners();
    addValidaciones();
    dibujar();
  }

  protected void cargarDatosIniciales()
  {
    Object[] cmp2={"FINANCIADOR"};
    Object[] val2={"'S'"};
    financiador.cargarComboArchivo("FD_INSTITUCIONES",val2,cmp2);
    financiador.setSelectedItem(Formulario2004.getInstitucionId());
  }

  protected void addValidaciones()
  {
  }



  public boolean validar()
  {
    // Only a new, unmodified record returns true at once; every other record runs the checks.
    if (!isModificado())
      if (isNuevo())
        return true;

    // Returns false at the first empty required field, after showing a dialog and focusing that
    // field.
    for (java.util.Iterator iter = iteratorCampos(); iter.hasNext(); ) {
      SbCampo val = (SbCampo)iter.next();
      if ( (val.isRequerido()) && (val.getValor().equals(""))) {
        JOptionPane.showMessageDialog(null, "El campo " + val.getMensaje() + " es requerido.\n",
                                      "Alerta", JOptionPane.ERROR_MESSAGE);
        ( (JComponent) val).requestFocus();
        return false;
      } //fin if
    } //fin for

//VALIDAR NUMERO DE HORAS SI APLICA PARA EL RUBRO.
      if ( Inicial.subProyecto.getActualID()!=null && Inicial.subProyecto.getActualID().compareTo("-1") != 0 && Inicial.subProyecto.getActualID().compareTo("")!=0 )
        {
          int horasSubpry=0;
          int horasRubro=0;

          horasSubpry = MetodosStaticos.traerNhoras(Inicial.subProyecto.getActualID());
          // Empty hours count as 0 and pass. For example, with 30 sub-project hours, 31 fails and
          // 30 passes.
          if ( cantidad1.getValor()!=null && cantidad1.getValor().compareTo("")!=0)
            horasRubro = Integer.parseInt(cantidad1.getValor());

          if( horasRubro > horasSubpry )
          {
            JOptionPane.showMessageDialog(null,"El número de horas del rubro no puede ser mayor al" +
                                          " \n total de horas de la acción de formación.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
    return true;
  }


  protected void dibujar()
  {
    this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    add(descripcion);
    add(cantidad1);

    // The financing-type and financier fields appear only when the project's financiacion is "MX".
    if (Inicial.getProyectoActual().financiacion != null &&
        Inicial.getProyectoActual().financiacion.compareTo("MX") == 0)
    {
        add(financiacionMixta);
        add(financiador);
    }

    add(financiado);
    add(contrapartidaPropio);
    add(contrapartidaCompra);
    add(total);
    justificacion.setRequerido(false);
    descripcion.setRequerido(true);
  }
}//fin de clase
